package app.util;

import android.widget.ImageView;

import d.c.a.j_2;
import d.c.a.o.p.c.i_2;
import d.c.a.o.p.c.l_2;
import d.c.a.s.f_2;

import java.io.Serializable;

import whatsapp.custom.sticker.maker.R;

public class ImageLoader implements Serializable {

    /**
     * Built once and reused by every loadImage call, so a change here affects every image loaded
     * through this instance.
     */
    public f_2 placeholderOptions = new f_2().b(l_2.c, new i_2())
            .a(d.c.a.o.b_2.PREFER_RGB_565)
            .b(R.mipmap.icon_image_default)
            .a(R.drawable.icon_image_error);
    public f_2 noCacheOptions = new f_2()
            .a(true)
            .a(R.drawable.icon_image_error);

    public void setup() {
    }

    public void loadImage(ImageView imageView, String url) {

        j_2 builder = d.c.a.b_2.c(imageView.getContext()).c();
        // Both load methods set the same fields and differ only in the option set they apply.
        builder.G = url;
        builder.M = true;
        builder.a(placeholderOptions).a(imageView);

    }

    public void loadImageNoCache(ImageView imageView, String url) {

        j_2 builder = d.c.a.b_2.c(imageView.getContext()).c();
        builder.G = url;
        builder.M = true;
        builder.a(noCacheOptions).a(imageView);

    }

}
