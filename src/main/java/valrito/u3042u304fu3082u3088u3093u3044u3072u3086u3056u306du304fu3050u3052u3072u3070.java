package valrito;

// Another name of Setting: read and write a setting's value.
public interface u3042u304fu3082u3088u3093u3044u3072u3086u3056u306du304fu3050u3052u3072u3070<T> extends Setting<T> {
}
