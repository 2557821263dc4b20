package valrito;

// The settings of an inventory swap: whether to stop moving first (and also stop sprinting), whether to
// close the inventory after, the ticks the player must stand still, and the delays (ms) of each step.
public record SwapSettings(boolean stopMovement, boolean stopSprinting,
		boolean closeInventory, int requiredStillTicks, int preStopDelay, int stopWaitTimeout,
		int preSwapDelay, int postSwapDelay, int resumeDelay) {
}
