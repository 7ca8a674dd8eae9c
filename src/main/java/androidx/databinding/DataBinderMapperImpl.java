package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates at start (the data binding compiler writes it for each
 * app). It hands every lookup on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.store.businessboomers.store_app_interface.DataBinderMapperImpl());
  }
}
