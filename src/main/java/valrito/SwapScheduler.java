/*
 * Runs a delayed inventory swap as a timed state machine. A call to dispatch with immediate false
 * stores the slot and enters PRE_STOP or DO_SWAP. Each tick call then moves through STOPPING,
 * WAIT_STOP, PRE_SWAP, DO_SWAP, POST_SWAP and RESUMING until reset returns it to IDLE. Every
 * transition stamps startTime and threshold, and each waiting state compares the milliseconds
 * since that stamp with threshold. The MovementLock is held from PRE_STOP and released in
 * RESUMING, and settings are read from the provider again on every step.
 */
package valrito;

import net.minecraft.class_310;

/**
 * 停止・入れ替え・再開の各段階を、経過時間に応じて順に進める。
 */
public class SwapScheduler {
    private static final class_310 client = class_310.method_1551();

    private final MovementLock controller;
    private InventoryActionStates.SwapState state = InventoryActionStates.SwapState.IDLE;
    /**
     * Holds -1 while idle; dispatchLater sets it and DO_SWAP reads it later.
     */
    private int amount = -1;
    private long startTime = 0L;
    /**
     * Sets how many milliseconds the current state waits, counted from startTime; 0 lets that
     * state's successor run within the same tick.
     */
    private int threshold = 0;

    private final SwapSettingsProvider holder;

    public SwapScheduler(SwapSettingsProvider initialHolder) {
        this.controller = new MovementLock();
        this.holder = initialHolder;
    }

    public MovementLock getController() {
        return controller;
    }

    public boolean isRunning() {
        return state != InventoryActionStates.SwapState.IDLE;
    }

    public InventoryActionStates.SwapState getState() {
        return state;
    }

    /**
     * Changes only the state, unlike transition, so the next step still measures from the old
     * startTime and threshold.
     */
    public void setState(InventoryActionStates.SwapState next) {
        this.state = next;
    }

    public int getAmount() {
        return amount;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getThreshold() {
        return threshold;
    }

    public void dispatch(int value, boolean immediate) {
        if (immediate) {
            dispatchNow(value);
        } else {
            dispatchLater(value);
        }
    }

    /**
     * Swaps with hotbar index 6 and closes the inventory at once, leaving the state, timer and
     * movement lock untouched.
     */
    private void dispatchNow(int value) {
        int zIndex = InventoryClicks.toScreenSlot(value);
        InventoryClicks.swapWithHotbar(zIndex, 6);
        InventoryClicks.closeInventory();
    }

    /**
     * Only stores the slot and chooses the first state; the work happens in later tick calls. With
     * stopMovement off, all stop phases are skipped.
     */
    private void dispatchLater(int value) {
        this.amount = value;
        SwapSettings current = holder.get();
        if (current.stopMovement()) {
            transition(InventoryActionStates.SwapState.PRE_STOP, current.preStopDelay());
        } else {
            transition(InventoryActionStates.SwapState.DO_SWAP, 0);
        }
    }

    public void tick() {
        if (state == InventoryActionStates.SwapState.IDLE) {
            return;
        }
        boolean running = true;
        int counter = 0;
        // 1 tick あたり最大 10 段階まで進める
        while (running) {
            // The cap limits work per tick; with every delay at 0, a full sequence takes seven
            // steps, so it still completes in one tick.
            if (!(counter < 10)) {
                break;
            }
            counter = counter + 1;
            running = step();
        }
    }

    /**
     * 現在の段階を 1 つ処理する。同じ tick のうちに次の段階へ進めてよいとき true。
     */
    private boolean step() {
        // When client.field_1724 is null, the whole sequence is dropped through reset, which also
        // resets the lock.
        if (client.field_1724 == null) {
            reset();
            return false;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        SwapSettings current = holder.get();
        switch (state) {
            case PRE_STOP -> {
                // A break falls through to return false, so the state waits and is checked again
                // next tick.
                if (elapsed < threshold) {
                    break;
                }
                controller.hold();
                controller.tick();
                if (current.stopSprinting()) {
                    controller.stopSprinting();
                }
                transition(InventoryActionStates.SwapState.STOPPING, 0);
                return true;
            }
            case STOPPING -> {
                controller.tick();
                if (current.stopSprinting()) {
                    controller.stopSprinting();
                }
                // With a timeout of 0, WAIT_STOP runs now and passes at once, since elapsed is at
                // least 0.
                transition(InventoryActionStates.SwapState.WAIT_STOP, current.stopWaitTimeout());
                if (threshold == 0) {
                    return true;
                }
                return false;
            }
            case WAIT_STOP -> {
                controller.tick();
                // The wait ends on stillness or on timeout: with threshold 500, it moves on after
                // 500 ms even if the lock never reports standing still.
                boolean busy = controller.hasStoodStillFor(current.requiredStillTicks());
                int delay = (elapsed >= threshold) ? 1 : 0;
                if (!(busy) && delay == 0) {
                    break;
                }
                transition(InventoryActionStates.SwapState.PRE_SWAP, current.preSwapDelay());
                if (threshold == 0) {
                    return true;
                }
                return false;
            }
            case PRE_SWAP -> {
                controller.tick();
                if (!(elapsed >= threshold)) {
                    break;
                }
                transition(InventoryActionStates.SwapState.DO_SWAP, 0);
                return true;
            }
            case DO_SWAP -> {
                // Uses the slot stored by dispatchLater, converted the same way as in dispatchNow.
                InventoryClicks.swapWithHotbar(InventoryClicks.toScreenSlot(amount), 6);
                transition(InventoryActionStates.SwapState.POST_SWAP, current.postSwapDelay());
                if (threshold == 0) {
                    return true;
                }
                return false;
            }
            case POST_SWAP -> {
                if (!(elapsed >= threshold)) {
                    break;
                }
                if (current.closeInventory()) {
                    InventoryClicks.closeInventory();
                }
                transition(InventoryActionStates.SwapState.RESUMING, current.resumeDelay());
                if (threshold == 0) {
                    return true;
                }
                return false;
            }
            case RESUMING -> {
                if (!(elapsed >= threshold)) {
                    break;
                }
                // Releases the lock before reset, which then also calls controller.reset.
                controller.release();
                reset();
                return false;
            }
        }
        return false;
    }

    private void transition(InventoryActionStates.SwapState next, int limit) {
        this.state = next;
        this.startTime = System.currentTimeMillis();
        this.threshold = limit;
    }

    public void reset() {
        controller.reset();
        state = InventoryActionStates.SwapState.IDLE;
        amount = -1;
        startTime = 0L;
        threshold = 0;
    }

    /**
     * Releases a held lock but leaves the state as it is, so a running sequence keeps advancing
     * without the movement hold.
     */
    public void refresh() {
        if (controller.isHolding()) {
            controller.release();
        }
    }
}
