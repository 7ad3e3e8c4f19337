package app.crop;

/**
 * Spacing for the ratio strip. Only named by CropFragment's unused static field, so it has no
 * members.
 */
public class CropItemDecoration {
}
