/*
 * Collects twelve shape parts, four corner kinds, four corner sizes and four edges, in public
 * fields and copies them into a ShapeModel on build(). The no-argument constructor fills every
 * part with a default, RoundedCorner with FixedCornerSize(0.0F) for corners and EdgeShape(0) for
 * edges, and callers may overwrite any field before build(). Fields are typed Object, so a wrong
 * type surfaces only at build() as a ClassCastException.
 */
package app.drawing;

import corner.CornerShape;
import shape.CornerRadius;
import shape.CutCorner;
import shape.EdgeShape;
import shape.FixedCornerSize;
import shape.RoundedCorner;
import shape.ShapeModel;

public final class ShapeAppearanceBuilder {
   /**
    * Corner fields must hold a CornerShape, size fields a CornerRadius and edge fields an
    * EdgeShape, matching the casts in build().
    */
   public Object topLeftCorner;
   public Object topRightCorner;
   public Object bottomRightCorner;
   public Object bottomLeftCorner;
   public Object topLeftCornerSize;
   public Object topRightCornerSize;
   public Object bottomRightCornerSize;
   public Object bottomLeftCornerSize;
   public Object topEdge;
   public Object rightEdge;
   public Object bottomEdge;
   public Object leftEdge;

   public ShapeAppearanceBuilder() {
      this.topLeftCorner = new RoundedCorner();
      this.topRightCorner = new RoundedCorner();
      this.bottomRightCorner = new RoundedCorner();
      this.bottomLeftCorner = new RoundedCorner();
      this.topLeftCornerSize = new FixedCornerSize(0.0F);
      this.topRightCornerSize = new FixedCornerSize(0.0F);
      this.bottomRightCornerSize = new FixedCornerSize(0.0F);
      this.bottomLeftCornerSize = new FixedCornerSize(0.0F);
      this.topEdge = new EdgeShape(0);
      this.rightEdge = new EdgeShape(0);
      this.bottomEdge = new EdgeShape(0);
      this.leftEdge = new EdgeShape(0);
   }

   // Only touches the known corner kinds; has no other effect.
   public static void checkCornerType(CornerShape treatment) {
      if (treatment instanceof RoundedCorner) {
         ((RoundedCorner)treatment).getClass();
      } else if (treatment instanceof CutCorner) {
         ((CutCorner)treatment).getClass();
      }
   }

   /**
    * Assigns references, not copies, so each part object is shared by the builder and every model
    * it builds; null fields pass the casts and reach the model as null.
    */
   public ShapeModel build() {
      ShapeModel model = new ShapeModel(0);
      model.topLeftCorner = (CornerShape)this.topLeftCorner;
      model.topRightCorner = (CornerShape)this.topRightCorner;
      model.bottomRightCorner = (CornerShape)this.bottomRightCorner;
      model.bottomLeftCorner = (CornerShape)this.bottomLeftCorner;
      model.topLeftCornerSize = (CornerRadius)this.topLeftCornerSize;
      model.topRightCornerSize = (CornerRadius)this.topRightCornerSize;
      model.bottomRightCornerSize = (CornerRadius)this.bottomRightCornerSize;
      model.bottomLeftCornerSize = (CornerRadius)this.bottomLeftCornerSize;
      model.topEdge = (EdgeShape)this.topEdge;
      model.rightEdge = (EdgeShape)this.rightEdge;
      model.bottomEdge = (EdgeShape)this.bottomEdge;
      model.leftEdge = (EdgeShape)this.leftEdge;
      return model;
   }

   // Leaves every part unset.
   public ShapeAppearanceBuilder(int unused) {}
}
