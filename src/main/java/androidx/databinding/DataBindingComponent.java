package androidx.databinding;

/**
 * The app's binding component (a data-binding build generates it; the app has no instance binding adapters).
 */
public interface DataBindingComponent {
}
