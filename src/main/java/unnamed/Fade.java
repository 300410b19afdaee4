/*
 * Immutable pair of an alpha value and an animation spec, with value equality over both.
 */
package unnamed;

public final class Fade {
   
  public final float alpha;
   
  public final AnimationSpec animationSpec;
  
  public Fade(float paramFloat, AnimationSpec paramAnimationSpec) {
     
    this.alpha = paramFloat;
    this.animationSpec = paramAnimationSpec;
  }
  
  public final boolean equals(Object paramObject) {
     
    if (this != paramObject) {
       
      if (!(paramObject instanceof Fade)) {
         
        return false;
      }
       
      paramObject = (Fade)paramObject;
       
      // Float.compare treats two NaN alphas as equal and 0.0f and -0.0f as different, which
      // matches Float.hashCode in hashCode below.
      if (Float.compare(this.alpha, ((Fade)paramObject).alpha) != 0) {
         
        return false;
      }
       
      // The spec comparison goes through NullChecks.areEqual rather than calling equals on this
      // field directly.
      if (!NullChecks.areEqual(this.animationSpec, ((Fade)paramObject).animationSpec)) {
         
        return false;
      }
    }
     
    return true;
  }
  
  public final int hashCode() {
    return this.animationSpec.hashCode() + Float.hashCode(this.alpha) * 31;
  }
  
  public final String toString() {
     
    return "Fade(alpha=" + this.alpha + ", animationSpec=" + this.animationSpec + ")";
  }
}
