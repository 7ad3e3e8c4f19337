// Stand-in for Glide's RequestOptions (generated name d.c.a.s.f_2): placeholder, error, format, crop.
package d.c.a.s;

import d.c.a.o.p.c.i_2;
import d.c.a.o.p.c.l_2;

public class f_2 {
    public int placeholder, error;
    public boolean skipMemoryCache, centerCrop;
    public d.c.a.o.b_2 format = d.c.a.o.b_2.PREFER_ARGB_8888;

    /** scale and transform: only centre crop exists here */
    public f_2 b(l_2 strategy, i_2 transformation) {
        centerCrop = transformation != null;
        return this;
    }

    public f_2 a(d.c.a.o.b_2 decodeFormat) {
        format = decodeFormat;
        return this;
    }

    public f_2 b(int placeholderResId) {
        placeholder = placeholderResId;
        return this;
    }

    public f_2 a(int errorResId) {
        error = errorResId;
        return this;
    }

    /** skip the memory cache (nothing is cached here anyway) */
    public f_2 a(boolean skip) {
        skipMemoryCache = skip;
        return this;
    }
}
