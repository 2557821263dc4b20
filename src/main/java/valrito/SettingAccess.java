package valrito;

// Another name of Setting: read and write a setting's value.
public interface SettingAccess<T> extends Setting<T> {
}
