/*
 * Declares string key-value access for reading and storing setting values.
 */
package valrito;

public interface SettingsStore {
  public String settingValue( String key);
  public void putSettingValue( String key,  String value);
}
