/*
 * Empty interface with no members, usable only as a type marker.
 */
package d.b;

public interface h_2 {
}
