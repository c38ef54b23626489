/*
 * Adapts View.OnClickListener to one of two callback types, chosen by which constructor is used.
 * Each click carries the sourceId given at construction, so one callback can serve many views.
 */
package unnamed;

import android.view.View;

/**
 * Click listener of the data-binding classes: forwards a click with the source id of the bound view.
 */
public class BindingClickListener implements View.OnClickListener {
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view);
    }

    public interface ClickHandler {
        void onClick(int sourceId, View view);
    }

    private final Listener listener;
    private final ClickHandler handler;
    private final int sourceId;

    public BindingClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.handler = null;
        this.sourceId = sourceId;
    }

    public BindingClickListener(ClickHandler handler, int sourceId) {
        this.listener = null;
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // listener is set only by the first constructor. Otherwise the handler from the second
        // constructor receives the click.
        if (listener != null) listener._internalCallbackOnClick(sourceId, view);
        else handler.onClick(sourceId, view);
    }
}
