/*
 * Registers the app package's generated mapper when constructed, so merged binding lookups reach
 * the app's own layouts.
 */
package androidx.databinding;

/**
 * What the data binding compiler generates for the app: DataBindingUtil looks this class up and
 * reaches the app's own mapper through it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.weltara.bazipbyjinbazi.DataBinderMapperImpl());
  }
}
