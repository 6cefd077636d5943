package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads. The generated one adds the app module's mapper
 * (com.p97.mfp), whose dependencies reach every package's; until the shell enters the build, the
 * components mapper stands at the top (it collects ui.base, common, i18n and wallets).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.p97.components.DataBinderMapperImpl());
  }
}
