/*
 * Stand-in for android.databinding.DataBinderMapperImpl, the class the data-binding build step
 * generates into every app (com.android.databinding:library 3.x is not served, nor is the build
 * step run here): the root mapper of DataBindingUtil. It loads the app module's generated mapper
 * by its class name and, through MergedDataBinderMapper, the mappers that one lists.
 */
package android.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    /** The generated mapper of the app module. */
    static final String APP_MAPPER = "com.belnofen.digitalcoaching.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create the data-binding mapper " + APP_MAPPER, e);
        }
    }
}
