/*
 * Empty interface that h0 implements alongside TopicCircleModel.
 */
package d.b;

public interface i0 {
}
