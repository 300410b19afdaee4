/*
 * Renders the password generator screen as a scrollable column inside a scaffold's padding. The
 * column holds a box with the highlighted password, a row with the length label and strength
 * indicator, a slider for lengths 5 to 50, four character-class toggles, and a row with the
 * generate and accept buttons. Displayed values come from the state holders given to the
 * constructor. The slider and toggles write back through remembered actions. The generate button
 * gets a ShareAction built from those holders, and the accept button pairs onAccept with the
 * password holder. Each layout node goes through the same sequence: start, create or reuse, set
 * policy, locals, key hash and modifier, then end.
 */
package unnamed;

import com.er.mo.apps.mypasswords.R;

public final class PasswordGeneratorScreen implements Function3 {
    public final MutableStateHolder passwordState;
    public final Consumer lengthState;
    public final MutableStateHolder strengthState;
    public final MutableStateHolder lowercaseState;
    public final MutableStateHolder uppercaseState;
    public final MutableStateHolder digitsState;
    public final MutableStateHolder symbolsState;
    public final PreferenceStore themeState;
    public final RangeResolver colorScheme;
    public final Action2 onAccept;

    public PasswordGeneratorScreen(MutableStateHolder passwordState, Consumer lengthState, MutableStateHolder strengthState, MutableStateHolder lowercaseState, MutableStateHolder uppercaseState, MutableStateHolder digitsState, MutableStateHolder symbolsState, PreferenceStore themeState, RangeResolver colorScheme, Action2 onAccept) {
        this.passwordState = passwordState;
        this.lengthState = lengthState;
        this.strengthState = strengthState;
        this.lowercaseState = lowercaseState;
        this.uppercaseState = uppercaseState;
        this.digitsState = digitsState;
        this.symbolsState = symbolsState;
        this.themeState = themeState;
        this.colorScheme = colorScheme;
        this.onAccept = onAccept;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposableScope paddingValues = (ComposableScope) obj;
        UiHost composer = (UiHost) obj2;
        int intValue = (Integer) obj3;
        // When bits 1–2 of the flags are clear, the change state of paddingValues is checked here:
        // 4 marks it changed and 2 marks it unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(paddingValues) ? 4 : 2;
        }
        // shouldExecute decides from the low bit and from whether (flags & 19) differs from 18.
        // When it declines, skipToGroupEnd keeps the output of the earlier run.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            // Scrollable column: top inset, 16dp horizontal padding, bottom inset.
            Modifier scaffoldContent = PaddingModifiers.paddingSides(
                    ScrollModifiers.verticalScroll(
                            PaddingModifiers.paddingAxes(
                                    PaddingModifiers.paddingSides(SizeModifiers.fillMaxSize, 0.0F, paddingValues.topPadding(), 0.0F, 0.0F, 13),
                                    16.0F, 0.0F, 2),
                            ScrollModifiers.rememberScrollState(composer)),
                    0.0F, 0.0F, 0.0F, paddingValues.bottomPadding(), 7);
            // The modifiers apply from the innermost call outward: fill size, top inset, 16 units
            // of horizontal padding, vertical scroll, and finally the bottom inset.
            HorizontalAlignment columnAlignment = Alignments.columnAlignment;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.columnArrangement, columnAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, scaffoldContent);
            // inserting is true when no node exists yet at this position, so a new node is
            // created. Otherwise the existing node is reused and the setters below update it.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = UiNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.update(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            NodeUpdater.update(setLocalMap, composer, locals);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            NodeUpdater.update(setKeyHash, composer, keyHash);
            // The column applies its key hash with NodeUpdater calls; the box and both rows do the
            // same step through KeyHashHelper.applyKeyHash.
            NodeUpdater.applyPendingKeyHash(composer);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.update(setModifier, composer, columnModifier);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The spacers between sections have fixed heights of 16, 16, 8, 16, 32 and 32 units,
            // in that order.
            Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 16.0F));

            // Box showing the generated password.
            FillModifier fillWidth = SizeModifiers.fillMaxWidth;
            // The password box fills the width and caps its height at 200 with heightIn. It draws
            // the palette's surface colour in a shape rounded by 16 and pads its content by 24.
            Modifier passwordBox = PaddingModifiers.paddingAll(BackgroundModifiers.background(SizeModifiers.heightIn(fillWidth, 0.0F, 200.0F, 1), ((ColorPalette) composer.consume(ColorPalettes.LOCAL)).surfaceColor, Shapes.rounded(16.0F)), 24.0F);
            Measure2 boxPolicy = BoxLayout.measurePolicy(Alignments.boxAlignment, false);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals1 = composer.currentLocalMap();
            Modifier boxModifier = ModifierMaterializer.materialize(composer, passwordBox);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.update(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.update(setLocalMap, composer, locals1);
            KeyHashHelper.applyKeyHash(hashCode1, composer, setKeyHash, composer);
            NodeUpdater.update(setModifier, composer, boxModifier);
            MutableStateHolder password = passwordState;
            // PasswordHighlighter splits the current password text into spans coloured with the
            // primary and secondary colours read from the composer.
            AnnotatedText highlighted = PasswordHighlighter.highlight((String) password.getValue(), PasswordHighlighter.primaryColor(composer), PasswordHighlighter.secondaryColor(composer));
            CompositionKey typographyKey = TextStyles.LOCAL;
            TextStyle passwordStyle = ((TextStyleSet) composer.consume(typographyKey)).passwordStyle;
            TextViews.annotatedText(highlighted, null, 0L, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, passwordStyle, composer, 0, 261118);
            // This ends the box node; the outer column stays open until the final endNode.
            composer.endNode(true);
            Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 16.0F));

            // Length label and strength indicator.
            VerticalAlignment rowAlignment = Alignments.rowAlignment;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.rowArrangement, rowAlignment, composer, 54);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals2 = composer.currentLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.update(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.update(setLocalMap, composer, locals2);
            KeyHashHelper.applyKeyHash(hashCode2, composer, setKeyHash, composer);
            NodeUpdater.update(setModifier, composer, rowModifier);
            String lengthLabel = StringResources.get(R.string.length, composer);
            Consumer length = lengthState;
            // The slider stores a float, and the label truncates it with an int cast, so 12.7
            // shows as "...: 12".
            TextViews.text(lengthLabel + ": " + (int) length.floatValue(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyleSet) composer.consume(typographyKey)).labelStyle,
                    composer, 0, 0, 131070);
            MutableStateHolder strength = strengthState;
            PasswordUiUtils.StrengthIndicator(((Number) strength.getValue()).intValue(), composer, 0);
            composer.endNode(true);
            Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 8.0F));

            // Length slider, 5 to 50.
            float lengthValue = length.floatValue();
            FloatRange lengthRange = new FloatRange(5.0F, 50.0F);
            // rememberedValue takes no key, so each read is matched by its position. The length,
            // toggle and button reads must keep this order on every run. The slider action is
            // built only when its slot is EMPTY and is reused afterwards.
            Object onLengthChange = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            Consumer rememberedLength;
            if (onLengthChange == empty) {
                // rememberedLength is set on both branches, so the generate action below always
                // receives the length holder.
                onLengthChange = new FloatStateAction(rememberedLength = length, (byte) 1);
                composer.updateRememberedValue(onLengthChange);
            } else {
                rememberedLength = length;
            }
            Sliders.slider(lengthValue, (Action2) onLengthChange, fillWidth, false, lengthRange, null, null, composer, 432);
            Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 16.0F));

            // Character class toggles.
            String lowercaseLabel = StringResources.get(R.string.lowercase, composer);
            MutableStateHolder lowercase = lowercaseState;
            boolean lowercaseOn = (Boolean) lowercase.getValue();
            Object onLowercaseChange = composer.rememberedValue();
            // Each toggle's StateAction wraps its own holder and is created only when its slot is
            // EMPTY.
            if (onLowercaseChange == empty) {
                onLowercaseChange = new StateAction(lowercase, (byte) 15);
                composer.updateRememberedValue(onLowercaseChange);
            }
            PasswordUiUtils.showTextWithToggle(lowercaseLabel, lowercaseOn, (Action2) onLowercaseChange, composer, 384);
            String uppercaseLabel = StringResources.get(R.string.uppercase, composer);
            MutableStateHolder uppercase = uppercaseState;
            boolean uppercaseOn = (Boolean) uppercase.getValue();
            Object onUppercaseChange = composer.rememberedValue();
            if (onUppercaseChange == empty) {
                onUppercaseChange = new StateAction(uppercase, (byte) 16);
                composer.updateRememberedValue(onUppercaseChange);
            }
            PasswordUiUtils.showTextWithToggle(uppercaseLabel, uppercaseOn, (Action2) onUppercaseChange, composer, 384);
            String digitsLabel = StringResources.get(R.string.digits, composer);
            MutableStateHolder digits = digitsState;
            boolean digitsOn = (Boolean) digits.getValue();
            Object onDigitsChange = composer.rememberedValue();
            if (onDigitsChange == empty) {
                onDigitsChange = new StateAction(digits, (byte) 17);
                composer.updateRememberedValue(onDigitsChange);
            }
            PasswordUiUtils.showTextWithToggle(digitsLabel, digitsOn, (Action2) onDigitsChange, composer, 384);
            String symbolsLabel = StringResources.get(R.string.symbols, composer);
            MutableStateHolder symbols = this.symbolsState;
            boolean symbolsOn = (Boolean) symbols.getValue();
            Object onSymbolsChange = composer.rememberedValue();
            if (onSymbolsChange == empty) {
                onSymbolsChange = new StateAction(symbols, (byte) 18);
                composer.updateRememberedValue(onSymbolsChange);
            }
            PasswordUiUtils.showTextWithToggle(symbolsLabel, symbolsOn, (Action2) onSymbolsChange, composer, 384);
            Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 32.0F));

            // Button row.
            RowMeasurePolicy buttonPolicy = RowLayout.measurePolicy(new SpacedArrangement(16.0F, new ArrangementAlignment((byte) 0)), Alignments.buttonRowAlignment, composer, 6);
            int hashCode3 = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals3 = composer.currentLocalMap();
            Modifier buttonRowModifier = ModifierMaterializer.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.update(setMeasurePolicy, composer, buttonPolicy);
            NodeUpdater.update(setLocalMap, composer, locals3);
            KeyHashHelper.applyKeyHash(hashCode3, composer, setKeyHash, composer);
            NodeUpdater.update(setModifier, composer, buttonRowModifier);
            PreferenceStore theme = this.themeState;
            // The generate action is rebuilt when the theme or colour scheme instance changed, or
            // when its slot is empty.
            boolean themeChanged = composer.changedInstance(theme);
            RangeResolver scheme = this.colorScheme;
            boolean changed = themeChanged | composer.changedInstance(scheme);
            Object onGenerateClick = composer.rememberedValue();
            if (changed || onGenerateClick == empty) {
                // ShareAction receives the theme, colour scheme, length, the four toggle holders,
                // password and strength.
                onGenerateClick = new ShareAction(theme, scheme, rememberedLength, lowercase, uppercase, digits, symbols, password, strength);
                composer.updateRememberedValue(onGenerateClick);
            }
            Buttons.filledButton((Callback) onGenerateClick, SizeModifiers.height(RowScopeModifiers.weighted(), 56.0F), false, null, null, null, null, GeneratorContent.primaryButtonContent, composer, 805306368, 508);
            Action2 accept = this.onAccept;
            // onAccept is compared with changed rather than changedInstance. Its CallbackAction
            // pairs it with the password holder.
            boolean acceptChanged = composer.changed(accept);
            Object onAcceptClick = composer.rememberedValue();
            if (acceptChanged || onAcceptClick == empty) {
                onAcceptClick = new CallbackAction(accept, password, (byte) 4);
                composer.updateRememberedValue(onAcceptClick);
            }
            Buttons.outlinedButton((Callback) onAcceptClick, SizeModifiers.height(RowScopeModifiers.weighted(), 56.0F), false, null, null, null, null, null, GeneratorContent.secondaryButtonContent, composer, 805306368, 508);
            // Closes the button row; the endNode after the last spacer closes the outer column.
            composer.endNode(true);
            Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 32.0F));
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
