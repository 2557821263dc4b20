package valrito;

import net.minecraft.class_310;

/**
 * 停止・入れ替え・再開の各段階を、経過時間に応じて順に進める。
 */
public class SwapScheduler {
    private static final class_310 client = class_310.method_1551();

    private final u3042u305eu3082u304du306eu306eu307fu3089u3088u308bu3057 controller;
    private u304au305du3065u3065u3075u3055u3053u306du3050u3056u304eu3051u3089u305du3093u3046.u304au308au305au3058u3089u304cu304fu305fu307fu3054u306f state = u304au305du3065u3065u3075u3055u3053u306du3050u3056u304eu3051u3089u305du3093u3046.u304au308au305au3058u3089u304cu304fu305fu307fu3054u306f.IDLE;
    private int amount = -1;
    private long startTime = 0L;
    private int threshold = 0;

    private final u304au3078u307cu3054u3080u304bu308bu3068u3055u305du3072u306e holder;

    public SwapScheduler(u304au3078u307cu3054u3080u304bu308bu3068u3055u305du3072u306e initialHolder) {
        this.controller = new u3042u305eu3082u304du306eu306eu307fu3089u3088u308bu3057();
        this.holder = initialHolder;
    }

    public u3042u305eu3082u304du306eu306eu307fu3089u3088u308bu3057 getController() {
        return controller;
    }

    public boolean isRunning() {
        return state != u304au305du3065u3065u3075u3055u3053u306du3050u3056u304eu3051u3089u305du3093u3046.u304au308au305au3058u3089u304cu304fu305fu307fu3054u306f.IDLE;
    }

    public u304au305du3065u3065u3075u3055u3053u306du3050u3056u304eu3051u3089u305du3093u3046.u304au308au305au3058u3089u304cu304fu305fu307fu3054u306f getState() {
        return state;
    }

    public void setState(u304au305du3065u3065u3075u3055u3053u306du3050u3056u304eu3051u3089u305du3093u3046.u304au308au305au3058u3089u304cu304fu305fu307fu3054u306f next) {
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

    private void dispatchNow(int value) {
        int zIndex = u3048u308cu307cu3061u3068u3054u3054u3078u3048u3070u3069.いれるてにんねむひ(value);
        u3048u308cu307cu3061u3068u3054u3054u3078u3048u3070u3069.うがじえぎらくとぬごるめびなず(zIndex, 6);
        u3048u308cu307cu3061u3068u3054u3054u3078u3048u3070u3069.あとほだかぬそすには();
    }

    private void dispatchLater(int value) {
        this.amount = value;
        u3048u3081u304du304du3050u305fu3052u3050u304fu3053 current = holder.get();
        if (current.あへなをちべくので()) {
            transition(u304au305du3065u3065u3075u3055u3053u306du3050u3056u304eu3051u3089u305du3093u3046.u304au308au305au3058u3089u304cu304fu305fu307fu3054u306f.PRE_STOP, current.いれらががほぜめほげはこざ());
        } else {
            transition(u304au305du3065u3065u3075u3055u3053u306du3050u3056u304eu3051u3089u305du3093u3046.u304au308au305au3058u3089u304cu304fu305fu307fu3054u306f.DO_SWAP, 0);
        }
    }

    public void tick() {
        if (state == u304au305du3065u3065u3075u3055u3053u306du3050u3056u304eu3051u3089u305du3093u3046.u304au308au305au3058u3089u304cu304fu305fu307fu3054u306f.IDLE) {
            return;
        }
        boolean running = true;
        int counter = 0;
        // 1 tick あたり最大 10 段階まで進める
        while (running) {
            int before = counter;
            if (!(before < 10)) {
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
        if (client.field_1724 == null) {
            reset();
            return false;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        u3048u3081u304du304du3050u305fu3052u3050u304fu3053 current = holder.get();
        switch (state) {
            case PRE_STOP -> {
                if (elapsed < threshold) {
                    break;
                }
                controller.あつじがぶげかるまろめぜ();
                controller.うぢかあばくぼへへととべだぞへ();
                if (current.うかぎなをだへゆとしだよあごられ()) {
                    controller.うやむもぞらげろれうすぢげら();
                }
                transition(u304au305du3065u3065u3075u3055u3053u306du3050u3056u304eu3051u3089u305du3093u3046.u304au308au305au3058u3089u304cu304fu305fu307fu3054u306f.STOPPING, 0);
                return true;
            }
            case STOPPING -> {
                controller.うぢかあばくぼへへととべだぞへ();
                if (current.うかぎなをだへゆとしだよあごられ()) {
                    controller.うやむもぞらげろれうすぢげら();
                }
                transition(u304au305du3065u3065u3075u3055u3053u306du3050u3056u304eu3051u3089u305du3093u3046.u304au308au305au3058u3089u304cu304fu305fu307fu3054u306f.WAIT_STOP, current.いまうみわずぶぬ());
                if (threshold == 0) {
                    return true;
                }
                return false;
            }
            case WAIT_STOP -> {
                controller.うぢかあばくぼへへととべだぞへ();
                boolean busy = controller.あえがつしゆびのぬ(current.うむりけばそづぜつぞう());
                int delay = (elapsed >= threshold) ? 1 : 0;
                if (!(busy) && delay == 0) {
                    break;
                }
                transition(u304au305du3065u3065u3075u3055u3053u306du3050u3056u304eu3051u3089u305du3093u3046.u304au308au305au3058u3089u304cu304fu305fu307fu3054u306f.PRE_SWAP, current.いどだざへかえどんらんぐたで());
                if (threshold == 0) {
                    return true;
                }
                return false;
            }
            case PRE_SWAP -> {
                controller.うぢかあばくぼへへととべだぞへ();
                if (!(elapsed >= threshold)) {
                    break;
                }
                transition(u304au305du3065u3065u3075u3055u3053u306du3050u3056u304eu3051u3089u305du3093u3046.u304au308au305au3058u3089u304cu304fu305fu307fu3054u306f.DO_SWAP, 0);
                return true;
            }
            case DO_SWAP -> {
                u3048u308cu307cu3061u3068u3054u3054u3078u3048u3070u3069.うがじえぎらくとぬごるめびなず(u3048u308cu307cu3061u3068u3054u3054u3078u3048u3070u3069.いれるてにんねむひ(amount), 6);
                transition(u304au305du3065u3065u3075u3055u3053u306du3050u3056u304eu3051u3089u305du3093u3046.u304au308au305au3058u3089u304cu304fu305fu307fu3054u306f.POST_SWAP, current.いそてむぶすせき());
                if (threshold == 0) {
                    return true;
                }
                return false;
            }
            case POST_SWAP -> {
                if (!(elapsed >= threshold)) {
                    break;
                }
                if (current.おどねぎぼごももさらかふしろか()) {
                    u3048u308cu307cu3061u3068u3054u3054u3078u3048u3070u3069.あとほだかぬそすには();
                }
                transition(u304au305du3065u3065u3075u3055u3053u306du3050u3056u304eu3051u3089u305du3093u3046.u304au308au305au3058u3089u304cu304fu305fu307fu3054u306f.RESUMING, current.えさべらさぎびめぎご());
                if (threshold == 0) {
                    return true;
                }
                return false;
            }
            case RESUMING -> {
                if (!(elapsed >= threshold)) {
                    break;
                }
                controller.おいずえがらがでげろりねぼ();
                reset();
                return false;
            }
        }
        return false;
    }

    private void transition(u304au305du3065u3065u3075u3055u3053u306du3050u3056u304eu3051u3089u305du3093u3046.u304au308au305au3058u3089u304cu304fu305fu307fu3054u306f next, int limit) {
        this.state = next;
        this.startTime = System.currentTimeMillis();
        this.threshold = limit;
    }

    public void reset() {
        controller.おくてぜぢうほぬさんにをぼ();
        state = u304au305du3065u3065u3075u3055u3053u306du3050u3056u304eu3051u3089u305du3093u3046.u304au308au305au3058u3089u304cu304fu305fu307fu3054u306f.IDLE;
        amount = -1;
        startTime = 0L;
        threshold = 0;
    }

    public void refresh() {
        if (controller.うろりもそじいぬもねやそめものが()) {
            controller.おいずえがらがでげろりねぼ();
        }
    }
}
