// Stand-in for Gson's @Expose (generated name d.f.c.z.a_2): marks a field for JSON.
package d.f.c.z;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface a_2 {
}
