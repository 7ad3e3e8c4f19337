package app.circleimage;

/*
  Attribute array and its indices
 */
public final class CircleImageAttrs {
  /*
  Index of the border color
   */
  public static final int CircleImageView_civ_border_color = 0x00000000;

  /*
  Index of the border overlay
   */
  public static final int CircleImageView_civ_border_overlay = 0x00000001;

  /*
  Index of the border width
   */
  public static final int CircleImageView_civ_border_width = 0x00000002;

  /*
  Index of the circle background color
   */
  public static final int CircleImageView_civ_circle_background_color = 0x00000003;

  /**
   * Entries follow the index constants above, so index 0 is the border color and index 3 the
   * circle background color; keep both in the same order.
   */
  public static final int[] CircleImageView = new int[] {
      2130968749,
      2130968750,
      2130968751,
      2130968752
  };
}
