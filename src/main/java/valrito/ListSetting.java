package valrito;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.List;

// List setting: a list of strings, saved as a JSON array.
public class ListSetting extends DescribedSetting {
	// the strings held
	public List<String> items = new ArrayList<>();

	public ListSetting(String name, String description) {
		super(name, description);
	}

	// the value: the list itself
	public Object 聞いてみる() {
		return items;
	}

	// whether a string may be in the list; every string may
	protected boolean allows(String value) {
		return true;
	}

	@Override
	public JsonElement toJson() {
		JsonArray array = new JsonArray();
		// Strings are written in list order.
		for (String value : items) {
			array.add(value);
		}
		return array;
	}

	// reads a saved array back, keeping the strings the list allows; anything else but an array
	// leaves the list as it is
	@Override
	public void fromJson(JsonElement element) {
		if (element == null || !element.isJsonArray()) {
			return;
		}
		// Built apart and assigned at the end, so the old list object is never changed. An array
		// with no usable strings empties the setting.
		List<String> values = new ArrayList<>();
		for (JsonElement item : element.getAsJsonArray()) {
			// Skips non-strings, strings allows() rejects, and repeats. Of duplicates, the first
			// in array order is kept.
			if (item.isJsonPrimitive() && item.getAsJsonPrimitive().isString() && allows(item.getAsString())
					&& !values.contains(item.getAsString())) {
				values.add(item.getAsString());
			}
		}
		items = values;
	}
}
