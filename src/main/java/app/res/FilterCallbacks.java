/*
 * Marker type with no methods; SaveCallback casts FilterFragment.instance to EditPhotoFragment to
 * deliver the saved path.
 */
package app.res;

public interface FilterCallbacks {
}
