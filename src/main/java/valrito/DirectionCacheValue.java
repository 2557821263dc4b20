package valrito;

// «いあめざふ…»: the value type of the «あまごがて…» cache map; no member of it is used.
public class DirectionCacheValue {
}
