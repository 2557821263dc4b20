package valrito;

import java.util.ArrayList;

public class SetSetting implements u3042u304fu3082u3088u3093u3044u3072u3086u3056u306du304fu3050u3052u3072u3070 {
	public final u304au3076u3044u305du3053u3088u3054u3065 holder;
	
	
	
	public SetSetting(u304au3076u3044u305du3053u3088u3054u3065 holder) {
		this.holder = holder;
	}
	
	public java.util.Set<String> items() {
		return new java.util.LinkedHashSet<>(holder.おれわだぢつにえだげすせ != null ? holder.おれわだぢつにえだげすせ : java.util.List.of());
	}
	
	public void setItems(java.util.Set<String> value) {
		if (value != null) {
			holder.おれわだぢつにえだげすせ = new ArrayList<>(value);
		}else {
			holder.おれわだぢつにえだげすせ = new ArrayList<>();
		}
	}
	
	public java.util.Set<String> defaultItems() {
		return new java.util.LinkedHashSet<>();
	}
	
	@Override
	public void reset() {
		holder.おれわだぢつにえだげすせ = new ArrayList<>();
	}
	
	@Override
	public Object getDefault() {
		return defaultItems();
	}
	
	@Override
	public void set(Object arg) {
		setItems((java.util.Set)arg);
	}
	
	@Override
	public Object get() {
		return items();
	}
}
