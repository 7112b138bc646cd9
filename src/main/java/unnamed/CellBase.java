/*
 * Holds a cell's type label, drawable and sprite, fixed at construction. Both getters are final,
 * so subclasses such as CellView add behaviour without changing what they return.
 */
package unnamed;

public class CellBase implements CellData 
{
        private final TypeLabel type;

        private final Drawable image;
        
        private final ImageSprite sprite;

        /**
         * Protected, so outside the package a cell can only be built through a subclass.
         */
        protected CellBase(TypeLabel type, 
        		ImageSprite sprite, 
        		Drawable image) {
                this.type = type;
                this.image = image;
                this.sprite = sprite;
        }

        @Override
        public final Drawable getImage() {
                return image;
        }

        @Override
        public final TypeLabel getType() {
                return type;
        }
}
