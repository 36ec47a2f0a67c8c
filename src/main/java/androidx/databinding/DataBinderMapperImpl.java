package androidx.databinding;

/**
 * The data-binding compiler's entry mapper, which DataBindingUtil instantiates: it delegates to the
 * app's mapper of its layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.chat.bank.DataBinderMapperImpl());
    }
}
