/*
 * Views a ListSetting's string list as an insertion-ordered set, copying on each read and write so
 * the sets handed in or out are never the holder's own list.
 */
package valrito;

import java.util.ArrayList;

public class SetSetting implements SettingAccess {
	public final ListSetting holder;
	
	
	
	public SetSetting(ListSetting holder) {
		this.holder = holder;
	}
	
	public java.util.Set<String> items() {
		// A null list reads as empty, and duplicates collapse keeping the first position, so [a,
		// b, a] gives {a, b}.
		return new java.util.LinkedHashSet<>(holder.items != null ? holder.items : java.util.List.of());
	}
	
	public void setItems(java.util.Set<String> value) {
		if (value != null) {
			holder.items = new ArrayList<>(value);
		}else {
			holder.items = new ArrayList<>();
		}
	}
	
	public java.util.Set<String> defaultItems() {
		return new java.util.LinkedHashSet<>();
	}
	
	@Override
	public void reset() {
		holder.items = new ArrayList<>();
	}
	
	@Override
	public Object getDefault() {
		return defaultItems();
	}
	
	@Override
	public void set(Object arg) {
		// A non-Set argument throws ClassCastException, while null clears the list.
		setItems((java.util.Set)arg);
	}
	
	@Override
	public Object get() {
		return items();
	}
}
