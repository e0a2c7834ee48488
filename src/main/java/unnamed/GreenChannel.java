/*
 * Names the color function getColorGreen and reads the channel through the shared
 * GreenChannelExtractor.
 */
package unnamed;

public final class GreenChannel extends ColorChannelFunction {
  public static final GreenChannel instance = new GreenChannel();

  public static final String name;

  static {
    name = "getColorGreen";
  }

  public GreenChannel() {
    super(GreenChannelExtractor.instance);
  }

  @Override
  public final String getName() {
    return name;
  }
}
