package net.minecraft;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the game's toast manager (ToastManager): the toasts shown, oldest first.
public class class_374 {
	public final List<class_368> toasts = new ArrayList<>();

	// shows a toast
	public void method_1999(class_368 toast) {
		toasts.add(toast);
	}
}
