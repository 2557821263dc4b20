package valrito;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public final class TextListView implements ListHost {
    private static final Anchor defaultAnchor;

    //
    // Static Utilities
    //

    private static String trimOrNull(String raw) {
        if (raw == null) {
            return null;
        }
        final String trimmed = raw.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    private static float clampOpacity(float opacity) {
        if (opacity <= 0.0f) {
            return 0.0f;
        }
        if (opacity >= 1.0f) {
            return 1.0f;
        }
        return opacity;
    }

    //
    // Fields
    //

    private final Settings settings;
    private final String text;
    private final List<String> lines;
    private final List<Item> items;

    private Rect bounds;

    // Returns the index of the line at the given y position, or -1 when there is none.
    private int getLineIndexAt(double y) {
        if (!(y < bounds.y) && !(y > bounds.y + bounds.height)) {
            final double offsetY = y - bounds.y;
            if (offsetY < 0.0) {
                return -1;
            }
            // each line takes a row 38 units high
            final int index = (int) (offsetY / 38.0);
            return index >= 0 && index < lines.size() ? index : -1;
        }
        return -1;
    }

    //
    // Utilities
    //

    private void rebuildItems() {
        items.clear();

        final Metrics metrics = Metrics.getInstance();

        final Anchor anchor = defaultAnchor;

        for (int i = 0; i < lines.size(); i++) {
            final Item item = new Item(metrics, anchor, 0.0f, 0.0f, 1.0f, 5.0E-4f, 5.0E-4f);
            item.setFlags(Align.TOP_LEFT);

            items.add(item);
        }
    }

    private String getText() {
        if (text != null) {
            return text;
        }
        return settings.fallbackText;
    }
}
