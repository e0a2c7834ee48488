/*
 * Keeps string sets per key in memory and mirrors them to a plain text file named
 * "sslpinningv1-lib" inside the given directory. Reads are served from the in-memory
 * KeyedStringSetStore. Every change rewrites the whole file through persist and writeFile, and the
 * constructor loads the file back through loadFromFile. All public methods and the constructor
 * body are synchronized on the instance, so map updates and file writes from different threads do
 * not interleave.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class SslPinsStorage implements PinsStorage {
  public File file;
  public final KeyedStringSetStore store;

  public SslPinsStorage(String directory) throws IOException {
    this.store = new KeyedStringSetStore();
    synchronized (this) {
      File file = new File(directory, "sslpinningv1-lib");
      this.file = file;
      HashMap<String, Set<String>> pinsByKey;
      // A newly created file gets an empty body and a modification time of 0; an existing file is
      // parsed into the initial map instead.
      if (file.createNewFile()) {
        pinsByKey = new HashMap<>();
        writeFile(pinsByKey);
        this.file.setLastModified(0L);
      } else {
        pinsByKey = loadFromFile();
      }
      this.store.sets = new ConcurrentHashMap<>(pinsByKey);
      this.store.lastModified.set(System.currentTimeMillis());
    }
  }

  /**
   * Copies pins into a new HashSet, so later changes to the caller's set do not reach the store,
   * then stamps the store's time and rewrites the file.
   */
  public final synchronized void putPins(String key, Set<String> pins) {
    this.store.sets.put(key, new HashSet<>(pins));
    this.store.lastModified.set(System.currentTimeMillis());
    persist();
  }

  public final synchronized void writeFile(HashMap<String, Set<String>> map) {
    BufferedWriter bufferedWriter = null;
    try {
      // Opening the stream truncates the file, so each call replaces all earlier content with the
      // given map; I/O errors are logged and not rethrown.
      bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(this.file)));
      // Each key is written as a "type-" line followed by one line per value.
      for (String key : map.keySet()) {
        bufferedWriter.write("type-" + key);
        bufferedWriter.newLine();
        Iterator<String> it = map.get(key).iterator();
        while (it.hasNext()) {
          bufferedWriter.write(it.next());
          bufferedWriter.newLine();
        }
      }
    } catch (IOException e) {
      Log.e("q33", e.getMessage());
    } finally {
      if (bufferedWriter != null) {
        try {
          bufferedWriter.close();
        } catch (IOException e) {
          Log.e("q33", e.getMessage());
        }
      }
    }
  }

  @Override
  public synchronized HashSet<String> read(String key) {
    return this.store.read(key);
  }

  @Override
  public synchronized void setPins(String key, String[] pins) {
    // Only seeds keys that have no entry yet, leaving existing pins alone. The file's previous
    // modification time is restored after the write, so seeding a key does not change that
    // timestamp.
    if (this.store.read(key) == null) {
      long lastModified = this.file.lastModified();
      putPins(key, new HashSet<>(Arrays.asList(pins)));
      this.file.setLastModified(lastModified);
    }
  }

  @Override
  public synchronized boolean removeEntry(String key, String value) {
    boolean result;
    // Returns whatever the store's addToSet reports, after persisting the store regardless of that
    // result.
    result = this.store.addToSet(key, value);
    persist();
    return result;
  }

  public final synchronized HashMap<String, Set<String>> loadFromFile() throws IOException {
    HashMap<String, Set<String>> map = new HashMap<>();
    HashSet<String> currentSet = null;
    BufferedReader bufferedReader = null;
    try {
      bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(this.file)));
      for (String line = bufferedReader.readLine(); line != null; line = bufferedReader.readLine()) {
        // Any line containing "type-" starts a new key named by everything after its first five
        // characters, so "type-abc" gives "abc". Blank lines are skipped, other lines go into the
        // most recent key's set, and a repeated key replaces the earlier set.
        if (line.contains("type-")) {
          String key = line.substring(5);
          currentSet = new HashSet<>();
          map.put(key, currentSet);
        } else if (!TextUtils.isEmpty(line)) {
          currentSet.add(line);
        }
      }
    } catch (Throwable th) {
      if (bufferedReader != null) {
        try {
          bufferedReader.close();
        } catch (IOException e) {
          Log.e("q33", e.getMessage());
        }
      }
      throw th;
    }
    try {
      bufferedReader.close();
    } catch (IOException e) {
      Log.e("q33", e.getMessage());
    }
    return map;
  }

  public final synchronized void persist() {
    KeyedStringSetStore store = this.store;
    HashMap<String, Set<String>> copy = new HashMap<>();
    // Rebuilds a plain HashMap from the store's keys, reading each set through store.read, and
    // hands that snapshot to writeFile.
    for (Iterator iterator = ((AbstractMap) store.sets).keySet().iterator(); iterator.hasNext();) {
      String key = (String) iterator.next();
      copy.put(key, store.read(key));
    }
    writeFile(copy);
  }
}
