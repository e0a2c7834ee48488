/*
 * JsonWriter that pretty-prints by tracking nesting depth. indent and unIndent move the level up
 * and down, nextItem starts a new line and repeats the configured indent string once per level,
 * and space writes one blank.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PrettyJsonWriter extends JsonWriter {
    public final JsonParser json;
    public int indentLevel;

    public PrettyJsonWriter(PooledStringBuilder pooledStringBuilder, JsonParser jsonParser) {
        super(pooledStringBuilder);
        Intrinsics.checkNotNullParameter(jsonParser, "json");
        this.json = jsonParser;
    }

    @Override
    public final void indent() {
        // Raising writingFirst marks that the next element is the first at the new level.
        this.writingFirst = true;
        this.indentLevel++;
    }

    @Override
    public final void nextItem() {
        this.writingFirst = false;
        printString("\n");
        int i = this.indentLevel;
        // Example: at level 2 with a four-space indent string, this emits a newline followed by
        // eight spaces.
        for (int i2 = 0; i2 < i; i2++) {
            printString(this.json.configuration.prettyPrintIndent);
        }
    }

    @Override
    public final void space() {
        printChar(' ');
    }

    @Override
    public final void unIndent() {
        this.indentLevel--;
    }
}
