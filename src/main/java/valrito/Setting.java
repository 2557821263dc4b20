/*
 * Adapts a SettingBase into a typed Setting view by testing its runtime type and wrapping it in an
 * anonymous implementation. Each view's get and getDefault call the same accessor on the wrapped
 * object, so both report its current value. In every view, set ignores its argument and reset
 * calls set(get()), so no view changes the wrapped setting. A null argument fails at once, and a
 * type not listed yields a view whose reads return null.
 */
package valrito;

import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import unnamed.StringTableStandIn;

@Environment(EnvType.CLIENT)
public interface Setting<T>{
	T get();
	void set(T value);
	T getDefault();
	void reset();

	/**
	 * Types are tested top to bottom and the first match returns, so an object matching more than
	 * one tested type gets the earlier branch's view.
	 */
	static Setting<?> forSetting(SettingBase setting){
		// Throws NullPointerException, with a message taken from the string table, before any type
		// test runs.
		Objects.requireNonNull(setting,
				StringTableStandIn.tableString(1998));

		if(setting instanceof AbstractBooleanSetting s)
			return new Setting<Boolean>(){

				@Override
				public Boolean get(){
					return s.aByDefault();
				}

				@Override
				public void set(Boolean value){
					/* do nothing */
				}

				@Override
				public Boolean getDefault(){
					return s.aByDefault();
				}

				@Override
				public void reset(){
					set(get());
				}
			};
		else if(setting instanceof NumberSetting s)
			return new Setting<Byte>(){

				@Override
				public Byte get(){
					return s.byValue();
				}

				@Override
				public void set(Byte value){
					/* do nothing */
				}

				@Override
				public Byte getDefault(){
					return s.byValue();
				}

				@Override
				public void reset(){
					set(get());
				}
			};
		else if(setting instanceof Choice s)
			return new Setting<Integer>(){

				// Reports the index of the chosen line as its value.
				@Override
				public Integer get(){
					return s.index;
				}

				@Override
				public void set(Integer value){
					/* do nothing */
				}

				@Override
				public Integer getDefault(){
					return s.index;
				}

				@Override
				public void reset(){
					set(get());
				}
			};
		else if(setting instanceof ListSetting s)
			return new Setting<Object>(){

				@Override
				public Object get(){
					return s.聞いてみる();
				}

				@Override
				public void set(Object value){
					/* do nothing */
				}

				@Override
				public Object getDefault(){
					return s.聞いてみる();
				}

				@Override
				public void reset(){
					set(get());
				}
			};
		else if(setting instanceof HsbColorSetting s)
			return new Setting<Object>(){

				@Override
				public Object get(){
					return s.value();
				}

				@Override
				public void set(Object value){
					/* do nothing */
				}

				@Override
				public Object getDefault(){
					return s.value();
				}

				@Override
				public void reset(){
					set(get());
				}
			};

		// Unknown setting kinds get an empty view
		return new Setting<Object>(){
			@Override
			public Object get(){
				return null;
			}

			@Override
			public void set(Object value){
				/* do nothing */
			}

			@Override
			public Object getDefault(){
				return null;
			}

			@Override
			public void reset(){
				set(get());
			}
		};
	}
}
