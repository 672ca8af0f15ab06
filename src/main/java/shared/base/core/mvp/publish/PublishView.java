/*
 * Callbacks that PublishPresenter makes when a post succeeds or fails; a failure carries the
 * network result and its message.
 */
package shared.base.core.mvp.publish;

import com.miriria.base_self_innovate.base_network.NetWordResult;

/**
 * Outcome of posting a circle.
 */
public interface PublishView {
    void onPublishSuccess();

    void onPublishFailure(NetWordResult result, String errorMsg);
}
