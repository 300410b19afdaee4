/*
 * Collects a shape's four corner treatments, four edge treatments and four corner sizes, and
 * copies them into a new ShapeAppearanceModel on each build. The fields are public and set
 * directly. Build copies references, so reassigning a builder field afterwards leaves earlier
 * models unchanged, while the part objects themselves are shared between the builder and its
 * models.
 */
package unnamed;

public final class ShapeAppearanceBuilder {
	public CornerTreatment topLeftCorner;
	public CornerTreatment topRightCorner;
	public CornerTreatment bottomRightCorner;
	public CornerTreatment bottomLeftCorner;
	public EdgeTreatment topEdge;
	public EdgeTreatment rightEdge;
	public EdgeTreatment bottomEdge;
	public EdgeTreatment leftEdge;
	public CornerSize topLeftCornerSize;
	public CornerSize topRightCornerSize;
	public CornerSize bottomRightCornerSize;
	public CornerSize bottomLeftCornerSize;

	/**
	 * Each corner, edge and size gets its own instance, so no two parts share an object: rounded
	 * corners, AbsoluteCornerSize(0.0f) for every edge, and a CornerSize built from byte 0 for
	 * every size.
	 */
	public ShapeAppearanceBuilder() {
		CornerTreatment builder = new RoundedCorner();
		CornerTreatment builder2 = new RoundedCorner();
		CornerTreatment builder3 = new RoundedCorner();
		CornerTreatment builder4 = new RoundedCorner();
		this.topLeftCorner = builder;
		this.topRightCorner = builder2;
		this.bottomRightCorner = builder3;
		this.bottomLeftCorner = builder4;
		EdgeTreatment builder5 = new AbsoluteCornerSize(0.0f);
		EdgeTreatment builder6 = new AbsoluteCornerSize(0.0f);
		EdgeTreatment builder7 = new AbsoluteCornerSize(0.0f);
		EdgeTreatment builder8 = new AbsoluteCornerSize(0.0f);
		this.topEdge = builder5;
		this.rightEdge = builder6;
		this.bottomEdge = builder7;
		this.leftEdge = builder8;
		CornerSize builder9 = new CornerSize((byte) 0);
		CornerSize builder10 = new CornerSize((byte) 0);
		CornerSize builder11 = new CornerSize((byte) 0);
		CornerSize builder12 = new CornerSize((byte) 0);
		this.topLeftCornerSize = builder9;
		this.topRightCornerSize = builder10;
		this.bottomRightCornerSize = builder11;
		this.bottomLeftCornerSize = builder12;
	}

	public final ShapeAppearanceModel build() {
		// A new model is made on each call, so two builds from one builder are distinct objects
		// holding the same parts.
		ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel();
		shapeAppearanceModel.topLeftCorner = this.topLeftCorner;
		shapeAppearanceModel.topRightCorner = this.topRightCorner;
		shapeAppearanceModel.bottomRightCorner = this.bottomRightCorner;
		shapeAppearanceModel.bottomLeftCorner = this.bottomLeftCorner;
		shapeAppearanceModel.topEdge = this.topEdge;
		shapeAppearanceModel.rightEdge = this.rightEdge;
		shapeAppearanceModel.bottomEdge = this.bottomEdge;
		shapeAppearanceModel.leftEdge = this.leftEdge;
		shapeAppearanceModel.topLeftCornerSize = this.topLeftCornerSize;
		shapeAppearanceModel.topRightCornerSize = this.topRightCornerSize;
		shapeAppearanceModel.bottomRightCornerSize = this.bottomRightCornerSize;
		shapeAppearanceModel.bottomLeftCornerSize = this.bottomLeftCornerSize;
		return shapeAppearanceModel;
	}

	// Leaves every part unset.
	public ShapeAppearanceBuilder(int unused) {
	}

}
