/*
 * Shared Compose pieces for list-style screens: a padded one-pixel-thick divider, an image loaded
 * from a URL with a drawable fallback, and title/description rows that end with that divider. The
 * category header and both row overloads call DividerP97 after their text, so every entry is
 * separated the same way. Images load through Coil's AsyncImage. The string-resource row overload
 * resolves its title with localizedString and delegates to the String overload, so both draw the
 * same layout and differ only in default padding. The previews render each layout with multi-line
 * sample text.
 */
package com.p97.ui.base.compose.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.p97.ui.base.R
import com.p97.ui.base.compose.localizedString
import com.p97.ui.base.compose.theme.spacing

/**
 * startIndent is zero, so the four padding values alone decide where the 1dp line starts and ends.
 */
@Composable
fun DividerP97(startPadding: Dp = 0.dp, endPadding: Dp = 0.dp, topPadding: Dp = 0.dp, bottomPadding: Dp = 0.dp) {
    Divider(
        modifier = Modifier.padding(start = startPadding, top = topPadding, end = endPadding, bottom = bottomPadding),
        thickness = 1.dp,
        startIndent = 0.dp
    )
}

@Composable
fun DividerP97(padding: Dp = 0.dp) {
    // Uses one value for all four sides. A call with no arguments still yields a divider with no
    // padding, whichever overload it resolves to.
    DividerP97(padding, padding, padding, padding)
}

@Composable
fun LoadImageFromUrl(
    modifier: Modifier,
    resUrl: String?,
    @DrawableRes defaultImageDrawable: Int = R.drawable.ic_empty_card
) {
    // The ImageRequest builder needs a Context, and here it is read from the current composition.
    val context = LocalContext.current
    // The same drawable serves as the placeholder while loading and as the error image, so a null
    // or failing resUrl still shows it. Crossfade animates the swap to the loaded image, and
    // ContentScale.Fit keeps the whole image inside the given bounds.
    AsyncImage(
        model = ImageRequest.Builder(context)
            .data(resUrl)
            .crossfade(true)
            .error(defaultImageDrawable)
            .build(),
        contentDescription = "",
        modifier = modifier,
        placeholder = painterResource(id = defaultImageDrawable),
        contentScale = ContentScale.Fit,
    )
}

/**
 * Title followed by a divider, plus an optional description with its own divider.
 **/
@Composable
fun CategoryTitleDescriptionWithPadding(
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .padding(top = MaterialTheme.spacing.small),
    title: String,
    description: String? = null,
    modifierDescription: Modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = MaterialTheme.spacing.medium)
) {
    // Stacks the title, its divider, then the optional description and its divider from the top,
    // aligned to the start edge.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = title, color = MaterialTheme.colors.onSecondary, style = MaterialTheme.typography.overline)
        DividerP97()
        // A null or empty description adds nothing, so the header ends with just one divider.
        // orEmpty only satisfies the nullable type, since the check has already ruled out null.
        description.also { desc ->
            if (desc.isNullOrEmpty().not()) {
                Text(text = desc.orEmpty(), modifier = modifierDescription, style = MaterialTheme.typography.subtitle1)
                DividerP97()
            }
        }
    }
}

@Composable
fun RowTitleDescriptionCaptionWithPadding(
    modifier: Modifier = Modifier
        .padding(top = MaterialTheme.spacing.medium, end = MaterialTheme.spacing.small, bottom = MaterialTheme.spacing.medium),
    alpha: Float = ContentAlpha.high,
    title: String,
    description: String,
    modifierDescription: Modifier = Modifier
        .padding(end = MaterialTheme.spacing.medium)
        .wrapContentWidth(),
    contentAlphaDescription: Float = ContentAlpha.medium
) {
    // SpaceBetween pushes the description to the end edge. The title's weight of 1f gives it all
    // leftover width, cut to one line with an ellipsis, while the description keeps its own width
    // and may take up to two lines.
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each Text sits in its own LocalContentAlpha scope, so the title and the description can
        // be given different opacities.
        CompositionLocalProvider(LocalContentAlpha provides alpha) {
            Text(
                text = title, modifier = modifier.weight(1f),
                style = MaterialTheme.typography.subtitle1,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        CompositionLocalProvider(LocalContentAlpha provides contentAlphaDescription) {
            Text(
                text = description,
                modifier = modifierDescription,
                style = MaterialTheme.typography.caption,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
    // This divider is emitted after the Row and outside it, so it lands in the caller's layout,
    // below the row when the caller is a Column.
    DividerP97()
}

@Composable
fun RowTitleDescriptionCaptionWithPadding(
    modifier: Modifier = Modifier
        .padding(top = MaterialTheme.spacing.medium, end = MaterialTheme.spacing.medium, bottom = MaterialTheme.spacing.medium),
    alpha: Float = ContentAlpha.high,
    @StringRes titleRes: Int,
    description: String,
    modifierDescription: Modifier = Modifier
        .padding(end = MaterialTheme.spacing.medium)
        .wrapContentWidth(),
    contentAlphaDescription: Float = ContentAlpha.medium
) {
    // Resolves the string resource to text first, then delegates. Only the default end padding of
    // the title differs: medium here, small in the String overload.
    RowTitleDescriptionCaptionWithPadding(
        modifier = modifier,
        alpha = alpha,
        title = localizedString(titleRes),
        description = description,
        modifierDescription = modifierDescription,
        contentAlphaDescription = contentAlphaDescription
    )
}

@Preview
@Composable
private fun CategoryTitleDescriptionWithPaddingPreview() {
    Surface {
        // The newlines in the sample text show that the category title and description wrap onto
        // several lines.
        CategoryTitleDescriptionWithPadding(title = "Long long sample title\nText wrapping", description = "Very long description\n Long long sample text")
    }
}

@Preview
@Composable
private fun RowTitleDescriptionCaptionWithPaddingLongTitlePreview() {
    Surface {
        // With the same sample text, the row title stops at one line with an ellipsis and the
        // description stops at two lines.
        RowTitleDescriptionCaptionWithPadding(title = "Long long sample title\nText wrapping", description = "Very long description\n Long long sample text")
    }
}
