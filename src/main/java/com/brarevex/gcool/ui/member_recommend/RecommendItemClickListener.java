/*
 * Package-private callback that hands its implementer the layout position of a clicked item.
 */
package com.brarevex.gcool.ui.member_recommend;

interface RecommendItemClickListener {

    void onItemRecommendItemClick(int layoutPosition);

}
