package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads. As generated, it adds the app module's mapper
 * (com.p97.mfp), whose dependencies reach every package's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.p97.mfp.DataBinderMapperImpl());
  }
}
