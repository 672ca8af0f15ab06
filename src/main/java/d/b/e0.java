/*
 * Empty interface that d0 implements alongside InterestModel.
 */
package d.b;

public interface e0 {
}
