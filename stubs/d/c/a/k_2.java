// Stand-in for Glide's RequestManager (generated name d.c.a.k_2): load(model) and asBitmap().
package d.c.a;

public class k_2 {
    /** load a model: file path String, Uri or drawable resource id */
    public j_2 a(Object model) {
        j_2 request = c();
        request.G = model;
        request.M = true;
        return request;
    }

    /** same as a(model), under Glide's real name */
    public j_2 load(Object model) {
        return a(model);
    }

    /** asBitmap(): an empty request whose model the caller sets */
    public j_2 c() {
        return new j_2();
    }
}
