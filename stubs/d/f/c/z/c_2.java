// Stand-in for Gson's @SerializedName (generated name d.f.c.z.c_2): the JSON key of a field.
package d.f.c.z;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface c_2 {
    String value();
}
