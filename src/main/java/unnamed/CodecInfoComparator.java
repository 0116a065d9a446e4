/*
 * Comparator ordering entries by the int the scorer's a method returns for each.
 */
package unnamed;

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import java.util.Comparator;

public final class CodecInfoComparator implements Comparator {
  public final MediaCodecUtil.f scorer;

  public CodecInfoComparator(MediaCodecUtil.f fVar) {
    this.scorer = fVar;
  }

  // sorts by descending score
  @Override
  public final int compare(Object obj, Object obj2) {
    MediaCodecUtil.f fVar = this.scorer;
    // Scores 3 and 5 give 5 - 3 = 2, placing the first entry after the second.
    return fVar.a(obj2) - fVar.a(obj);
  }
}
