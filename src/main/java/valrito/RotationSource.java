package valrito;

import net.minecraft.class_10185;
import net.minecraft.class_3532;

// The silent rotation as the rotation helpers read it (the state lives in RotationOverride);
// rotation requests (RotationLimit) are of this kind.
public interface RotationSource {
    // a rotation request is in force
    static boolean isActive() {
        return RotationOverride.INSTANCE.isEnabled();
    }

    // no request, but the silent rotation is still turning back to the player's own
    static boolean isSuppressed() {
        return RotationOverride.INSTANCE.isReturning();
    }

    // the silent rotation, null when there is none
    static Rotation getRotation() {
        return isActive() || isSuppressed() ? RotationOverride.INSTANCE.getAngles() : null;
    }

    // the movement keys that move the player along the direction the keys meant under the player's
    // own yaw, while the body faces the silent yaw (rounded to the eight key directions)
    static class_10185 correctMovement(class_10185 input, float playerYaw, float rotationYaw) {
        int forward = (input.comp_3159() ? 1 : 0) - (input.comp_3160() ? 1 : 0);
        int strafe = (input.comp_3161() ? 1 : 0) - (input.comp_3162() ? 1 : 0);
        if (forward == 0 && strafe == 0) return input;
        double angle = Math.atan2(strafe, forward) - Math.toRadians(class_3532.method_15393(playerYaw - rotationYaw));
        long f = Math.round(Math.cos(angle));
        long s = Math.round(Math.sin(angle));
        return new class_10185(f > 0, f < 0, s > 0, s < 0, input.comp_3163(), input.comp_3164(), input.comp_3165());
    }
}
