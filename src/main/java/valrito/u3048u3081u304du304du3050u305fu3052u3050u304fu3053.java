package valrito;

// The settings of an inventory swap: whether to stop moving first (and also stop sprinting), whether to
// close the inventory after, the ticks the player must stand still, and the delays (ms) of each step.
public record u3048u3081u304du304du3050u305fu3052u3050u304fu3053(boolean あへなをちべくので, boolean うかぎなをだへゆとしだよあごられ,
		boolean おどねぎぼごももさらかふしろか, int うむりけばそづぜつぞう, int いれらががほぜめほげはこざ, int いまうみわずぶぬ,
		int いどだざへかえどんらんぐたで, int いそてむぶすせき, int えさべらさぎびめぎご) {
}
