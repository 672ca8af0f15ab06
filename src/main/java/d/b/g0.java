/*
 * Empty interface that f0 implements alongside MessageModel.
 */
package d.b;

public interface g0 {
}
