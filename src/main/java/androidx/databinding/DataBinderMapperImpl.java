package androidx.databinding;

/**
 * The app's data-binding mapper, loaded by DataBindingUtil: the app module's mapper and, through it,
 * every module's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.garrilix.llcd.DataBinderMapperImpl());
    }
}
