package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates. It adds each package's mapper in the order that the
 * app's mapper lists them through collectDependencies; a layout claimed by two mappers is built by
 * the first (fptapp before rogo_app_ui for fragment_sign_up).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new vn.belvelin.fsh.fptlife.DataBinderMapperImpl());
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(new rogo.iot.module.core.DataBinderMapperImpl());
    addMapper(new rogo.iot.module.fptapp.DataBinderMapperImpl());
    addMapper(new rogo.iot.module.resource.DataBinderMapperImpl());
    addMapper(new rogo.iot.module.rogo_app.DataBinderMapperImpl());
    addMapper(new rogo.iot.module.rogo_app_ui.DataBinderMapperImpl());
  }
}
