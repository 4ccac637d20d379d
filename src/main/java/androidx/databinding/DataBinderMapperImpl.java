package androidx.databinding;

// The class DataBindingUtil instantiates (`new DataBinderMapperImpl()` in its static init).
// Normally generated into the app. The app's own mapper comes first, so a layout that two mappers
// claim (pk_live_fragment) binds to the app's class; addMapper adds each mapper's dependencies too.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.evleto.live.LayoutDataBinderMapper());
    addMapper(new com.app.ui.AppDataBinderMapper());
    addMapper(new com.media.agora.AppDataBinderMapper());
  }
}
