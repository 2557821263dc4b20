/*
 * Keeps one static list of Named entries shared by every caller and answers name lookups against
 * it, ignoring case. Each lookup scans all entries in order. The methods ending in AndSave change
 * the list first and then call Store.getInstance().save(), so the saved state includes that
 * change.
 */
package valrito;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.class_1297;
import net.minecraft.class_1657;

/**
 * Simple blocked-player-name list.
 */
public class BlockList {

  /**
   * Static, so every caller reads and edits this same list; getEntries returns it directly rather
   * than a copy.
   */
  private static final List<Named> entries = new ArrayList<>();

  /** 取得 */
  public static List<Named> getEntries() {
    return entries;
  }

  /** プレイヤーをブロックリストに追加する */
  public static void addPlayer(class_1657 player) {
    addName(player.method_5477().getString());
  }

  /** 名前をブロックリストに追加する **/
  public static void addName(String str) {
    // The duplicate check ignores case: adding "Steve" after "steve" keeps the single "steve"
    // entry.
    if (!containsName(str)) {
      entries.add(new Named(str));
    }
  }

  /** 名前をブロックし、保存する */
  public static void addNameAndSave(String str) {
    addName(str);
    Store.getInstance().save();
  }

  /** プレイヤーをブロックリストから削除する */
  public static void removePlayer(class_1657 player) {
    removeName(player.method_5477().getString());
  }

  /** 名前をブロックリストから削除する **/
  public static void removeName(String str) {
    // Removes every entry that matches ignoring case, so "STEVE" removes "Steve".
    entries.removeIf(entry -> entry.getName().equalsIgnoreCase(str));
  }

  /** 名前をブロック解除し、保存する */
  public static void removeNameAndSave(String str) {
    removeName(str);
    Store.getInstance().save();
  }

  /** EntityがBlockListに含まれるか */
  public static boolean isBlocked(class_1297 entity) {
    // Any entity that is not a class_1657 counts as not blocked.
    if (entity instanceof class_1657 player) {
      return containsName(player.method_5477().getString());
    }
    return false;
  }

  /** 名前をBlockListに含むか */
  public static boolean containsName(String str) {
    return entries.stream()
        .anyMatch(entry -> entry.getName().equalsIgnoreCase(str));
  }

  /** ブロックリストをクリアする */
  public static void clearNames() {
    entries.clear();
  }

  /** ブロックリストをクリアし、保存する */
  public static void clearNamesAndSave() {
    clearNames();
    Store.getInstance().save();
  }

  /** 名前を取得 */
  public static List<String> getNames() {
    return entries.stream()
        .map(Named::getName)
        .collect(Collectors.toList());
  }

  /** 登録数を取得 */
  public static int size() {
    return entries.size();
  }

  /** Set BlockList */
  public static void setNames(List<String> entries) {
    // Clearing first makes the given list fully replace the old one; names are added as given,
    // without the duplicate check in addName.
    BlockList.entries.clear();
    for (String entry : entries) {
      BlockList.entries.add(new Named(entry));
    }
  }
}
