package valrito;

// Key of a value in a settings storage.
public record SettingKey(String name) {
}
