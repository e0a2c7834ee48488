package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Text compaction of the base-900 codec.
 */
public class Base900CodecTest {

    @Test
    public void encodesADigitAndAPunctuationMark() {
        StringBuilder sb = new StringBuilder();

        // "1": latch to mixed (28), then 1; "?": punctuation shift (29), then 25.
        int subMode = Base900Codec.encodeText("1?", 0, 2, sb, 0);

        assertEquals("" + (char) (28 * 30 + 1) + (char) (29 * 30 + 25), sb.toString());
        assertEquals(2, subMode);
    }
}
