// Stand-in for Gson (generated name d.f.c.j_2): hands on to the real Gson, reading the d.f.c.z annotations.
package d.f.c;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

import d.f.c.z.a_2;
import d.f.c.z.c_2;

public class j_2 {
    private final Gson gson = new GsonBuilder()
            .setFieldNamingStrategy(field -> {
                c_2 name = field.getAnnotation(c_2.class);
                return name != null ? name.value() : FieldNamingPolicy.IDENTITY.translateName(field);
            })
            .setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    // a class that marks any field with a_2 is written with only its marked fields
                    if (f.getAnnotation(a_2.class) != null) return false;
                    for (java.lang.reflect.Field other : f.getDeclaringClass().getDeclaredFields()) {
                        if (other.isAnnotationPresent(a_2.class)) return true;
                    }
                    return false;
                }

                @Override
                public boolean shouldSkipClass(Class<?> c) {
                    return false;
                }
            })
            .create();

    /** toJson */
    public String a(Object value) {
        return gson.toJson(value);
    }

    /** fromJson */
    public <T> T a(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
