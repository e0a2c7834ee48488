/*
 * Formats a map entry as key and value joined by a hyphen, so key "a" with value "b" gives "a-b".
 */
package unnamed

val EntryFormatter: (Map.Entry<String, String>) -> String = { (key, value) ->
  "$key-$value"
}
