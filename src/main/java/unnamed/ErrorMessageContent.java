/*
 * Draws a text field for the current composition pass. It uses the change flags to decide whether
 * to run at all, builds the modifier chain, picks the cursor colour and hands everything to
 * TextFields.basicTextField together with a remembered decoration lambda. When an icon is set, the
 * field gets a remembered semantics block and spacing taken from SpacingDefaults.iconSpacing. When
 * isError is set, the field is marked with the localized default error message and uses the error
 * cursor colour. All settings are final fields set once by the constructor, so every invocation
 * renders the same configuration.
 */
package unnamed;

import com.er.mo.apps.mypasswords.R;

public final class ErrorMessageContent implements Lambda2 {
   public final UiModifier modifier;
   public final Lambda2 icon;
   public final boolean isError;
   public final TextFieldColorSet colors;
   public final TextValue textStyle;
   public final Lambda1 onValueChange;
   public final boolean enabled;
   public final FieldOptions fieldOptions;
   public final FieldActions fieldActions;
   public final FieldInteraction interactionSource;
   public final boolean singleLine;
   public final int maxLines;
   public final boolean readOnly;
   public final FieldTransformation cursorBrush;
   public final PlaceholderSlot placeholder;
   public final Lambda2 prefix;
   public final Lambda2 suffix;
   public final ScrollHolder keyboardActions;

   public ErrorMessageContent(UiModifier modifier,
                       Lambda2 icon,
                       boolean isError,
                       TextFieldColorSet color,
                       TextValue textStyle,
                       Lambda1 onValueChange,
                       boolean enabled,
                       FieldOptions fieldOptions,
                       FieldActions fieldActions,
                       FieldInteraction interactionSource,
                       boolean singleLine,
                       int maxLines,
                       int readOnlyFlag,
                       FieldTransformation brush,
                       PlaceholderSlot placeholder,
                       Lambda2 prefix,
                       Lambda2 suffix,
                       ScrollHolder keyboardActions) {
      this.modifier = modifier;
      this.icon = icon;
      this.isError = isError;
      this.colors = color;
      this.textStyle = textStyle;
      this.onValueChange = onValueChange;
      this.enabled = enabled;
      this.fieldOptions = fieldOptions;
      this.fieldActions = fieldActions;
      this.interactionSource = interactionSource;
      this.singleLine = singleLine;
      this.maxLines = maxLines;
      // The read-only setting arrives as an int, and any non-zero value means read-only; it is
      // turned back into 1 or 0 when passed to basicTextField.
      this.readOnly = readOnlyFlag != 0;
      this.cursorBrush = brush;
      this.placeholder = placeholder;
      this.prefix = prefix;
      this.suffix = suffix;
      this.keyboardActions = keyboardActions;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      UiHost composer = (UiHost) o;
      int changed = ((Number) o1).intValue();
      // The low bits of changed decide, through shouldExecute, whether the content is rebuilt;
      // otherwise skipToGroupEnd lets the host keep what it already holds for this group.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         UiModifier iconModifier = EmptyModifier.INSTANCE;
         if (this.icon != null) {
            // Each branch opens a replace group with its own key, so the remembered slot read
            // below belongs only to the icon case and the slot layout stays consistent when icon
            // switches between null and non-null.
            composer.startReplaceGroup(-1901539802);
            Object semanticsBlock = composer.rememberedValue();
            // The semantics block is created on the first pass, while the slot still holds
            // SlotMarkers.EMPTY, and the same object is reused on every later pass.
            if (semanticsBlock == SlotMarkers.EMPTY) {
               semanticsBlock = new SemanticsBlock((byte) 20);
               composer.updateRememberedValue(semanticsBlock);
            }

            iconModifier = PaddingModifiers.padding(SemanticsModifiers.semantics(iconModifier, true, (Lambda1) semanticsBlock), 0.0F, SpacingDefaults.iconSpacing(composer), 0.0F, 0.0F, 13);
            composer.endReplaceGroup(false);
         } else {
            composer.startReplaceGroup(-1901156115);
            composer.endReplaceGroup(false);
         }

         UiModifier fieldModifier = this.modifier.then(iconModifier);
         final String message = StringResources.stringResource(R.string.default_error_message, composer);
         // The error semantics carrying the resource message are added only when isError is set;
         // in both cases the field is given a minimum size of 280 by 56.
         UiModifier sizedModifier = SizeModifiers.defaultMinSize(this.isError ? SemanticsModifiers.semantics(fieldModifier, false, new DeleteWorkSpecQuery(message, (byte) 18)) : fieldModifier, 280.0F, 56.0F);
         // The cursor colour follows the same error flag as the semantics, so an erroring field
         // shows colors.errorCursorColor.
         long cursorColor = this.isError ? this.colors.errorCursorColor : this.colors.cursorColor;
         SolidBrush brush = new SolidBrush(cursorColor);

         // The decoration lambda is remembered under a fixed key and is given the same style,
         // enabled, error, slot and colour values as the field itself.
         StoredLambda decoration = ComposableLambdas.rememberLambda(674541106, new DecorationContent(this.textStyle, this.enabled, this.singleLine, this.cursorBrush, this.placeholder, this.isError, this.icon, this.prefix, this.suffix, this.colors, this.keyboardActions, (byte) 1), composer);

         TextFields.basicTextField(this.textStyle, this.onValueChange, sizedModifier, this.enabled, this.fieldOptions, this.fieldActions, this.interactionSource, this.singleLine, this.maxLines, this.readOnly ? 1 : 0, this.cursorBrush, null, this.placeholder, brush, decoration, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }
}
