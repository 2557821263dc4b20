package valrito;

// «いあめざふ…»: the value type of the «あまごがて…» cache map; no member of it is used.
public class u3044u3042u3081u3056u3075u3082u3059u3081u3069u306cu3084u3078u3061u308fu305f {
}
