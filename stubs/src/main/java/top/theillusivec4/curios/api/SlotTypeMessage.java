// Stand-in for the Curios API's SlotTypeMessage: asks Curios for a slot type of a size.
package top.theillusivec4.curios.api;

public record SlotTypeMessage(String identifier, int size) {
	public static final String REGISTER_TYPE = "register_type";

	public static class Builder {
		private final String identifier;
		private int size = 1;

		public Builder(String identifier) {
			this.identifier = identifier;
		}

		public SlotTypeMessage.Builder size(int size) {
			this.size = size;
			return this;
		}

		public SlotTypeMessage build() {
			return new SlotTypeMessage(identifier, size);
		}
	}
}
